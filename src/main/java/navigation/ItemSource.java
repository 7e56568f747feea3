package navigation;

/**
 * An item whose state string ("enabled", "disabled", "visible") decides how it is shown.
 */
public interface ItemSource {
    String getState();
}
