// Stand-in for the console library and the domain's admin server behind it: runs a command, given
// as its argument list, against a domain file (system property domain.file, stubs/domain.txt by default).
package jeus.tool.console;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;

public class Console {

    /** Each admin command with its server option; jtcadmin lists the domain file's jtc entries. */
    private static final List<String> ADMIN_COMMANDS = Arrays.asList("jtcadmin -s", "jtmaxadmin -s", "webtadmin -C");

    public Result execute(String... args) {
        String commandLine = String.join(" ", args);
        List<String[]> lines = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("domain.file", "stubs/domain.txt")))) {
                if (!line.matches("\\s*(#.*)?")) {
                    lines.add(line.trim().split("\\s+"));
                }
            }
        } catch (IOException e) {
            return failed("Cannot read the domain: " + e);
        }
        if (commandLine.equals("serverinfo")) {
            return result(table(commandLine, lines, "server", null), " servers in the domain");
        }
        if (args.length != 3 || !ADMIN_COMMANDS.contains(args[0] + " " + args[1])) {
            return failed("Unknown command: " + commandLine);
        }
        if (table(commandLine, lines, "server", args[2]).getRows().isEmpty()) {
            return failed("Server " + args[2] + " is not in the domain");
        }
        String kind = args[0].replace("admin", "");
        return result(table(commandLine, lines, kind, args[2]), " " + kind + " entries on " + args[2]);
    }

    /** The lines of one kind, the first naming the columns; only the server's where it is given. */
    private static TabularData table(String title, List<String[]> lines, String kind, String server) {
        List<String> columnNames = null;
        List<List<String>> rows = new ArrayList<>();
        for (String[] line : lines) {
            List<String> fields = Arrays.asList(line).subList(1, line.length);
            if (line[0].equals(kind) && columnNames == null) {
                columnNames = fields;
            } else if (line[0].equals(kind) && (server == null || fields.get(0).equals(server))) {
                rows.add(fields);
            }
        }
        return new TabularData(title, columnNames == null ? Collections.<String>emptyList() : columnNames, rows);
    }

    private static Result result(TabularData table, String what) {
        return new Result(true, table.getRows().size() + what, Collections.singletonList(table));
    }

    private static Result failed(String message) {
        return new Result(false, message, Collections.<TabularData>emptyList());
    }
}
