package chartdata;

/**
 * One chart value: x is the entry's position and y its value.
 */
public class ChartEntry {
    public float x;
    public float y;
}
