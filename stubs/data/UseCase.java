/** Stand-in for Google datatransport runtime internal SQLiteEventStore: only what the dead DI factory in app/ui/binding/UseCaseFactory.java touches. */
package data;

import javax.inject.Provider;
import settings.Settings;

public class UseCase {
  /**
   * Drops its arguments; the library stores them.
   */
  public UseCase(Settings wallClock, Settings clock, Repository config, Handler schemaManager,
      Provider<?> packageName) {}
}
