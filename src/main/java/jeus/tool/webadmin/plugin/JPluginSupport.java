package jeus.tool.webadmin.plugin;

import java.util.List;

/** Base of the plugins: leaves the menu and the sitemap as they are. */
public abstract class JPluginSupport implements Plugin {

    @Override
    public List<JMenu> modifyJMenus(List<JMenu> menus) {
        return menus;
    }

    @Override
    public List<JSitemap> modifyJSitemap(List<JSitemap> sitemaps) {
        return sitemaps;
    }
}
