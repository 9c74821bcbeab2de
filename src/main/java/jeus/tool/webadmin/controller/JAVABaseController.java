/*
 * Base for controllers that turn console commands into views through one autowired Console.
 * doAction runs a handler's command and renders its success view, or it queues the error message
 * and returns the handler's navigation view. Messages collect in per-request lists named errors
 * and infos, and the page history lives in the session. Request-dependent methods reach the
 * current request through Spring's thread-bound RequestContextHolder, so they work only while a
 * request is being handled on that thread.
 */
package jeus.tool.webadmin.controller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jeus.tool.console.Console;
import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;
import jeus.tool.webadmin.config.ServerInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import scala.collection.JavaConverters;

/** Base of the console's controllers: messages go in the request, the history in the session. */
public abstract class JAVABaseController {

    @Autowired
    private Console console;

    protected String doAction(JAVACommandActionHandler handler) {
        Result result = handler.command();
        // On success the handler receives the result's message and tables; on failure only the
        // message is kept, in the errors list, and the data is dropped.
        if (result.isSuccess()) {
            return handler.success(result.getMessage(), result.getData());
        }
        addMessage("errors", result.getMessage());
        return handler.navigation();
    }

    /** Runs a console command given as its argument list, so that no argument becomes another word. */
    protected Result doCommand(String... args) {
        return console.execute(args);
    }

    protected void addInfo(String message) {
        addMessage("infos", message);
    }

    /** Records this page in the session's history, each URL once, newest first. */
    @SuppressWarnings("unchecked")
    protected void addHistory(String key) {
        HttpSession session = request().getSession();
        String url = request().getRequestURI();
        LinkedList<String[]> history = (LinkedList<String[]>) session.getAttribute("history");
        if (history == null) {
            history = new LinkedList<>();
        }
        // Entries match on URL alone, so history [[b,/y],[a,/x]] followed by addHistory("c") at /x
        // becomes [[c,/x],[b,/y]].
        history.removeIf(entry -> entry[1].equals(url));
        history.addFirst(new String[] {key, url});
        // Needed at least for a newly created list, which the session would otherwise never hold.
        session.setAttribute("history", history);
    }

    protected <T> scala.collection.immutable.List<T> asScala(List<T> list) {
        // Copies into an immutable Scala list for the Scalate views, so later changes to the Java
        // list are not reflected.
        return JavaConverters.asScalaBuffer(list).toList();
    }

    @ModelAttribute("serverInfos")
    public scala.collection.immutable.List<ServerInfo> serverInfos() {
        List<ServerInfo> servers = new ArrayList<>();
        for (TabularData table : doCommand("serverinfo").getData()) {
            // The name column is located per table by its header, so tables may order their
            // columns differently.
            int name = table.getColumnNames().indexOf("name");
            for (List<String> row : table.getRows()) {
                servers.add(new ServerInfo(row.get(name)));
            }
        }
        return asScala(servers);
    }

    @SuppressWarnings("unchecked")
    private void addMessage(String name, String message) {
        List<String> messages = (List<String>) request().getAttribute(name);
        // The first message of a kind in a request creates and stores the list, and later ones
        // append to it in call order.
        if (messages == null) {
            messages = new ArrayList<>();
            request().setAttribute(name, messages);
        }
        messages.add(message);
    }

    private static HttpServletRequest request() {
        // Throws IllegalStateException when no request is bound to the current thread.
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }
}
