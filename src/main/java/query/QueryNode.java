package query;

import java.util.ArrayList;
import java.util.List;

/**
 * A named node that collects the queries added to it (see app.util.TextHelper).
 */
public class QueryNode {
    private final String name;
    private final List<String> queries = new ArrayList<>();

    public QueryNode(String name) {
        this.name = name;
    }

    public void addQuery(String query) {
        queries.add(query);
    }

    public QueryNode prepare() {
        return this;
    }
}
