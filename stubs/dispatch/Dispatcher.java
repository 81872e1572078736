/** Stand-in for Google datatransport runtime internal SynchronizationGuard: only what the dead DI factory in app/ui/binding/ServiceFactory.java touches. */
package dispatch;

public interface Dispatcher {}
