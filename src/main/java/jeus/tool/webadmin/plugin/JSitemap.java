package jeus.tool.webadmin.plugin;

import java.util.ArrayList;
import java.util.List;

/** A sitemap node: its message key, its path below its parent's and its children. */
public class JSitemap {

    private final String label;
    private final String path;
    private final List<JSitemap> children = new ArrayList<>();

    public JSitemap(String label, String path) {
        this.label = label;
        this.path = path;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public List<JSitemap> getChildren() {
        return children;
    }
}
