package jeus.tool.webadmin.plugin;

import java.util.ArrayList;
import java.util.List;

/** A menu entry: its message key, its URL and its entries. */
public class JMenu {

    private final String label;
    private final String url;
    private final List<JMenu> menus = new ArrayList<>();

    public JMenu(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public List<JMenu> getMenus() {
        return menus;
    }
}
