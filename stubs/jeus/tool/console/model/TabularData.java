// Stand-in for the console library's result table: not the real library, only what this project calls.
package jeus.tool.console.model;

import java.util.List;

public class TabularData {

    private final String title;
    private final List<String> columnNames;
    private final List<List<String>> rows;

    public TabularData(String title, List<String> columnNames, List<List<String>> rows) {
        this.title = title;
        this.columnNames = columnNames;
        this.rows = rows;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public List<List<String>> getRows() {
        return rows;
    }
}
