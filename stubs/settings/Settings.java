/** Stand-in for Google datatransport runtime internal Clock: only what the dead DI factory in app/ui/binding/UseCaseFactory.java touches. */
package settings;

public interface Settings {}
