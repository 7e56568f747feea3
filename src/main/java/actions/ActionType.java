package actions;

/**
 * A kind of action offered on an item, identified by its key in the layout config.
 */
public interface ActionType {
    String getKey();
}
