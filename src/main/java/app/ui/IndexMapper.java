/*
 * Maps one int index to another int index.
 */
package app.ui;

public interface IndexMapper {
    int mapIndex(int index);
}
