/** Stand-in for Google datatransport runtime internal WorkScheduler: only what the dead DI factory in app/ui/binding/ServiceFactory.java touches. */
package logging;

public interface Logger {}
