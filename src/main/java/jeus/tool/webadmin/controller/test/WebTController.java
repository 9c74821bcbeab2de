/*
 * Serves two GET pages under /monitoring/webt that run a console command and show its tabular
 * output in the monitoring/webt layout view. Each page method first records a history entry. It
 * then hands doAction an anonymous JAVACommandActionHandler: command builds the command line,
 * navigation names the view, and success passes the message to addInfo and stores the table list
 * in the model. The list page runs serverinfo with no arguments, and the per-server page runs
 * webtadmin with the server name from the URL.
 */
package jeus.tool.webadmin.controller.test;

import java.util.List;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;
import jeus.tool.webadmin.controller.JAVABaseController;
import jeus.tool.webadmin.controller.JAVACommandActionHandler;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/monitoring/webt")
public class WebTController extends JAVABaseController {

    @RequestMapping(method = RequestMethod.GET)
    public String list(final Model model) {
        addHistory("history.monitoring.webt");

        return doAction(new JAVACommandActionHandler() {
            @Override
            public String navigation() {
                return "layout:monitoring/webt";
            }

            @Override
            public Result command() {
                return doCommand("serverinfo");
            }

            @Override
            public String success(String message, List<TabularData> data) {
                addInfo(message);

                // The view reads the table data under the attribute key model, after the list has
                // been passed through asScala.
                model.addAttribute("model", asScala(data));

                return navigation();
            }
        });
    }

    /**
     * Unlike the other per-server pages, this one passes the path segment after -C, so
     * /monitoring/webt/server1 runs webtadmin -C server1.
     */
    @RequestMapping(value = "/{serverName}", method = RequestMethod.GET)
    public String info(@PathVariable("serverName") final String serverName, final Model model) {
        addHistory("history.monitoring.webt");

        return doAction(new JAVACommandActionHandler() {
            @Override
            public String navigation() {
                return "layout:monitoring/webt";
            }

            @Override
            public Result command() {
                return doCommand("webtadmin", "-C", serverName);
            }

            @Override
            public String success(String message, List<TabularData> data) {
                addInfo(message);

                model.addAttribute("model", asScala(data));
                // Returning navigation() keeps the success view the same as the one named in
                // navigation.
                return navigation();
            }
        });
    }
}
