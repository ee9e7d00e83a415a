/*
 * Contract for objects that expose a list of items and an initialization step.
 */
package app.type;

import java.util.List;

public interface Loadable {

    List getItems();

    void initialize();
}
