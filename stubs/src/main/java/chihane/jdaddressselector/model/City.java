// Stand-in for JDAddressSelector (chihane.jdaddressselector): a city the address selector hands to its listener.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
