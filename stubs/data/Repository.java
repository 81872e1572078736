/** Stand-in for Google datatransport runtime internal EventStoreConfig: only what the dead DI factory in app/ui/binding/UseCaseFactory.java touches. */
package data;

public abstract class Repository {}
