package jeus.tool.webadmin.controller;

import java.util.List;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;

/** One console command of a page: the command, the view on success and the view to go back to. */
public interface JAVACommandActionHandler {

    String navigation();

    Result command();

    String success(String message, List<TabularData> data);
}
