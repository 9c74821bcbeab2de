// Stand-in for the console library's command result: not the real library, only what this project calls.
package jeus.tool.console.model;

import java.util.List;

public class Result {

    private final boolean success;
    private final String message;
    private final List<TabularData> data;

    public Result(boolean success, String message, List<TabularData> data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<TabularData> getData() {
        return data;
    }
}
