/** Stand-in for Google datatransport runtime internal EventStore: only what the dead DI factory in app/ui/binding/ServiceFactory.java touches. */
package data;

public interface Storage {}
