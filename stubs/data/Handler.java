/** Stand-in for Google datatransport runtime internal SchemaManager: only what the dead DI factory in app/ui/binding/UseCaseFactory.java touches. */
package data;

public class Handler {}
