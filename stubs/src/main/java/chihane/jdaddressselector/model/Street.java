// Stand-in for JDAddressSelector (chihane.jdaddressselector): a street the address selector hands to its listener.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;

    public Street(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
