// Stand-in for JDAddressSelector (chihane.jdaddressselector): a county the address selector hands to its listener.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;

    public County(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
