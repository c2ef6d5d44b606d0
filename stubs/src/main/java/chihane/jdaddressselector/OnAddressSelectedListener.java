// Stand-in for JDAddressSelector (chihane.jdaddressselector): what gets the picked address.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    /** street is null where the county has no streets. */
    void onAddressSelected(Province province, City city, County county, Street street);
}
