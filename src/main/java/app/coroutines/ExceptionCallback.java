/*
 * Function from Throwable to h4.f_2 whose subclasses supply handle.
 */
package app.coroutines;

public abstract class ExceptionCallback implements p4.l_2<Throwable, h4.f_2> {

    public abstract void handle(Throwable throwable);
}
