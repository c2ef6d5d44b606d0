// Stand-in for JDAddressSelector (chihane.jdaddressselector): a province the address selector hands to its listener.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
