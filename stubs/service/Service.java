/** Stand-in for Google datatransport runtime internal DefaultScheduler: only what the dead DI factory in app/ui/binding/ServiceFactory.java touches. */
package service;

import analytics.Analytics;
import data.Storage;
import dispatch.Dispatcher;
import java.util.concurrent.Executor;
import logging.Logger;

public class Service {
  /**
   * Drops its arguments; the library scheduler stores them.
   */
  public Service(Executor executor, Analytics analytics, Logger logger, Storage storage,
      Dispatcher dispatcher) {}
}
