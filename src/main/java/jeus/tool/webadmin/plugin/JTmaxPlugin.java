/*
 * Adds the jtmax pages to the web admin navigation. getBasename names a classpath resource base,
 * and both modify methods append a jtmax entry to every item labelled menu.monitoring, changing
 * the given lists in place and returning them.
 */
package jeus.tool.webadmin.plugin;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class JTmaxPlugin extends JPluginSupport implements Plugin {

    @Override
    public String getBasename() {
        return "classpath:/jtmax";
    }

    @Override
    public List<JMenu> modifyJMenus(List<JMenu> menus) {
        for (JMenu menu : menus) {
            if (menu.getLabel().equals("menu.monitoring")) {
                // The link matches the request mapping of the jtmax monitoring controller.
                menu.getMenus().add(new JMenu("jtmax", "/monitoring/jtmax"));
            }
        }
        return menus;
    }

    @Override
    public List<JSitemap> modifyJSitemap(List<JSitemap> sitemaps) {
        for (JSitemap sitemap : sitemaps) {
            if (sitemap.getLabel().equals("menu.monitoring")) {
                // The sitemap child uses the path /jtmax, while the menu entry uses
                // /monitoring/jtmax.
                sitemap.getChildren().add(new JSitemap("jtmax", "/jtmax"));
            }
        }
        return sitemaps;
    }
}
