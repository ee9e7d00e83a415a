/*
 * Auth page setup contract: configure builds the page, and release tears it down.
 */
package app.login3;

public interface AuthView {
    void configure();

    void release();
}
