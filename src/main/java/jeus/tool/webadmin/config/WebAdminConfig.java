package jeus.tool.webadmin.config;

import jeus.tool.console.Console;

import org.fusesource.scalate.spring.view.ScalateViewResolver;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
@ComponentScan("jeus.tool.webadmin")
public class WebAdminConfig {

    @Bean
    public ScalateViewResolver viewResolver() {
        ScalateViewResolver resolver = new ScalateViewResolver();
        resolver.setPrefix("/WEB-INF/scalate/");
        resolver.setSuffix(".scaml");
        resolver.setContentType("text/html;charset=UTF-8");
        return resolver;
    }

    @Bean
    public Console console() {
        return new Console();
    }
}
