package jeus.tool.webadmin.plugin;

import java.util.List;

/** A part of the console that adds its messages, menu entries and sitemap entries. */
public interface Plugin {

    String getBasename();

    List<JMenu> modifyJMenus(List<JMenu> menus);

    List<JSitemap> modifyJSitemap(List<JSitemap> sitemaps);
}
