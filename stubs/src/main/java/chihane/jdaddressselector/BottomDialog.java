// Stand-in for JDAddressSelector (chihane.jdaddressselector): a bottom dialog where the user picks province, city, county (and street where there are any), one list after the other.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public class BottomDialog extends Dialog {

    private static final int SELECTED_COLOR = 0xffe4393c;
    private static final int NORMAL_COLOR = 0xff333333;

    /** province -> city -> counties, in file order */
    private static Map<String, Map<String, List<String>>> regions;

    private OnAddressSelectedListener listener;
    private final LinearLayout tabs;
    private final ListView list;

    private Province province;
    private City city;
    /** 0 province, 1 city, 2 county */
    private int level;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        int pad = (int) (12 * density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabs);
        list = new ListView(context);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        showLevel(0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        List<String> names = new ArrayList<>();
        Map<String, Map<String, List<String>>> all = regions();
        if (level == 0) {
            names.addAll(all.keySet());
        } else if (level == 1) {
            names.addAll(all.get(province.name).keySet());
        } else {
            names.addAll(all.get(province.name).get(city.name));
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(position, names.get(position)));
        updateTabs();
    }

    private void pick(int position, String name) {
        if (level == 0) {
            // Ids handed to the listener are the item's position in the shown list, not the region
            // ids the library reads from its own address data.
            province = new Province(position, name);
            showLevel(1);
        } else if (level == 1) {
            city = new City(position, name);
            showLevel(2);
        } else {
            // the region list has no streets: the pick ends at the county
            if (listener != null) {
                listener.onAddressSelected(province, city, new County(position, name), (Street) null);
            }
        }
    }

    /** One tab per level chosen so far, then "请选择"; a tap on a tab goes back to that level. */
    private void updateTabs() {
        tabs.removeAllViews();
        String[] chosen = {province == null ? null : province.name, city == null ? null : city.name};
        for (int i = 0; i <= level; i++) {
            TextView tab = new TextView(getContext());
            boolean current = i == level;
            tab.setText(current ? "请选择" : chosen[i]);
            tab.setTextColor(current ? SELECTED_COLOR : NORMAL_COLOR);
            int pad = (int) (10 * getContext().getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            final int target = i;
            tab.setOnClickListener(v -> {
                if (target < level) showLevel(target);
            });
            tabs.addView(tab);
        }
    }

    private static synchronized Map<String, Map<String, List<String>>> regions() {
        if (regions == null) {
            regions = new LinkedHashMap<>();
            // The regions come from a regions.txt resource beside this class, not the library's
            // bundled address database. If that resource is missing, the null stream makes the
            // reader's construction throw a NullPointerException rather than the
            // IllegalStateException below.
            try (InputStream in = BottomDialog.class.getResourceAsStream("regions.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] parts = line.split("\\|");
                    Map<String, List<String>> cities = regions.get(parts[0]);
                    if (cities == null) {
                        cities = new LinkedHashMap<>();
                        regions.put(parts[0], cities);
                    }
                    List<String> counties = new ArrayList<>();
                    for (String county : parts[2].split(",")) {
                        counties.add(county);
                    }
                    cities.put(parts[1], counties);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the region list", e);
            }
        }
        return regions;
    }
}
