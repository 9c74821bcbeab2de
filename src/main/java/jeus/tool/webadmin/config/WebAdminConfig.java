/*
 * Spring MVC configuration that scans the webadmin package for components and supplies the Scalate
 * view resolver, one shared Console, and the message source, menu list and sitemap list built from
 * the Plugin beans Spring injects. Each of the three plugin-built beans starts from the console's
 * own base (the messages bundle, a monitoring menu entry, a monitoring sitemap node). It then
 * passes through the plugins in the injected list's order, each plugin receiving the previous
 * one's result.
 */
package jeus.tool.webadmin.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jeus.tool.console.Console;
import jeus.tool.webadmin.plugin.JMenu;
import jeus.tool.webadmin.plugin.JSitemap;
import jeus.tool.webadmin.plugin.Plugin;

import org.fusesource.scalate.spring.view.ScalateViewResolver;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
@ComponentScan("jeus.tool.webadmin")
public class WebAdminConfig {

    @Bean
    public ScalateViewResolver viewResolver() {
        ScalateViewResolver resolver = new ScalateViewResolver();
        // A view name such as "monitoring/index" resolves to
        // /WEB-INF/scalate/monitoring/index.scaml.
        resolver.setPrefix("/WEB-INF/scalate/");
        resolver.setSuffix(".scaml");
        resolver.setContentType("text/html;charset=UTF-8");
        return resolver;
    }

    @Bean
    public Console console() {
        return new Console();
    }

    /** The console's own bundle and every plugin's. */
    @Bean
    public MessageSource messageSource(List<Plugin> plugins) {
        ReloadableResourceBundleMessageSource messageSource = new ReloadableResourceBundleMessageSource();
        // Added before any plugin's basename, so for a key present in several bundles the
        // console's own text is the one found.
        messageSource.addBasenames("classpath:/messages");
        for (Plugin plugin : plugins) {
            messageSource.addBasenames(plugin.getBasename());
        }
        return messageSource;
    }

    /** The console's menu, with every plugin's entries. */
    @Bean
    public List<JMenu> menus(List<Plugin> plugins) {
        // The base entry has a null URL, and the ArrayList copy keeps the list growable for
        // plugins that add in place, which the fixed-size Arrays.asList would not allow.
        List<JMenu> menus = new ArrayList<>(Arrays.asList(new JMenu("menu.monitoring", null)));
        for (Plugin plugin : plugins) {
            // The returned list replaces the running one, so a plugin may add, reorder or swap out
            // entries; JPluginSupport's default hands the list back unchanged.
            menus = plugin.modifyJMenus(menus);
        }
        return menus;
    }

    /** The console's sitemap, with every plugin's entries. */
    @Bean
    public List<JSitemap> sitemaps(List<Plugin> plugins) {
        List<JSitemap> sitemaps = new ArrayList<>(Arrays.asList(new JSitemap("menu.monitoring", "/monitoring")));
        for (Plugin plugin : plugins) {
            sitemaps = plugin.modifyJSitemap(sitemaps);
        }
        return sitemaps;
    }
}
