package com.fenrevo.jsf.jsfsupport;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.HashMap;

import javax.faces.application.Application;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Stands in for the JSF request context in the tests: a Mockito mock FacesContext, made the current
 * instance.
 */
public abstract class MockFacesContext extends FacesContext {
  /**
   * Makes a mock FacesContext, with an ExternalContext, an Application, attributes and an empty
   * view root, the current instance.
   *
   * @return The mock.
   */
  public static FacesContext setUp() {
    FacesContext context = mock(FacesContext.class);
    when(context.getExternalContext()).thenReturn(mock(ExternalContext.class));
    when(context.getApplication()).thenReturn(mock(Application.class));
    when(context.getAttributes()).thenReturn(new HashMap<Object, Object>());
    setCurrentInstance(context);
    UIViewRoot root = new UIViewRoot();
    when(context.getViewRoot()).thenReturn(root);
    return context;
  }

  /**
   * Clears the current instance.
   */
  public static void tearDown() {
    setCurrentInstance(null);
  }
}
