package shared;

/**
 * One shared instance, handed out by getInstance().
 */
public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance() {
        return instance;
    }
}
