/** Stand-in for Google datatransport runtime internal BackendRegistry: only what the dead DI factory in app/ui/binding/ServiceFactory.java touches. */
package analytics;

public interface Analytics {}
