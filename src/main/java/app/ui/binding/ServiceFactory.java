/*
 * Creates a Service from five injected dependencies. The providers are kept as plain Objects, and
 * each get() call asks every one in turn for a value, casts it to the expected type and passes all
 * five to a new Service, so repeated calls yield separate instances.
 */
package app.ui.binding;

import java.util.concurrent.Executor;

import analytics.Analytics;
import data.Storage;
import dispatch.Dispatcher;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;
import service.Service;

public final class ServiceFactory implements Factory {
  /**
   * Must be a javax.inject.Provider whose value is an Executor; the cast in get() fails otherwise.
   */
  public final Object arg0Provider;

  public final Object arg1Provider;

  public final Object arg2Provider;

  public final Object arg3Provider;

  public final Object arg4Provider;

  public ServiceFactory(Object arg0Provider, Object arg1Provider, Object arg2Provider,
      Object arg3Provider, Object arg4Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public final Object get() {
    // Providers are asked in order arg0 to arg4; a wrong type in any one throws ClassCastException
    // before Service is constructed.
    Executor arg0 = (Executor) ((Provider) arg0Provider).get();
    Analytics arg1 = (Analytics) ((Provider) arg1Provider).get();
    Logger arg2 = (Logger) ((Provider) arg2Provider).get();
    Storage arg3 = (Storage) ((Provider) arg3Provider).get();
    Dispatcher arg4 = (Dispatcher) ((Provider) arg4Provider).get();
    return new Service(arg0, arg1, arg2, arg3, arg4);
  }
}
