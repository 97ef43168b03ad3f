package affiliate;

import com.ferfalk.simplesearchview.SimpleSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Toolbar search of a listing list: each change of the text hands the rows whose name holds it,
 * in any case, to the list's adapter.
 */
public final class NameSearchListener<T> implements SimpleSearchView.OnQueryTextListener {
    public final List<?> items;
    public final Function<T, String> name;
    public final Consumer<List<T>> show;

    public NameSearchListener(List<?> items, Function<T, String> name, Consumer<List<T>> show) {
        this.items = items;
        this.name = name;
        this.show = show;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onQueryTextChange(String query) {
        List<T> matches = new ArrayList<>();
        for (Object item : items) {
            if (String.valueOf(name.apply((T) item)).toLowerCase().contains(query.toLowerCase())) {
                matches.add((T) item);
            }
        }
        show.accept(matches);
        return false;
    }

    @Override
    public boolean onQueryTextCleared() {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
