/*
 * Anything that can supply its j4.f_2 context through getContext.
 */
package app.coroutines;

public interface JobProvider {
    j4.f_2 getContext();
}
