/*
 * Tests FacesUtils against the mock FacesContext that MockFacesContext makes current for each
 * test. The bean getters are checked against three scope maps that the mock ExternalContext
 * returns, and against a mock EL resolver for a session bean not yet in its map. The input reset
 * is checked on inputs nested under the view root, with one input in a facet left alone.
 */
package com.fenrevo.jsf.jsfsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELResolver;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * FacesUtils over a mock request context.
 */
public class FacesUtilsTest {
  /**
   * The current FacesContext.
   */
  private FacesContext context;

  /**
   * Sets the current FacesContext.
   */
  @Before
  public void setUp() {
    context = MockFacesContext.setUp();
  }

  /**
   * Clears the current FacesContext.
   */
  @After
  public void tearDown() {
    MockFacesContext.tearDown();
  }

  @Test
  public void beanLookupReadsTheScopeAndResolvesMissingBeans() {
    Map<String, Object> application = new HashMap<String, Object>();
    final Map<String, Object> session = new HashMap<String, Object>();
    Map<String, Object> request = new HashMap<String, Object>();
    ExternalContext external = context.getExternalContext();
    when(external.getApplicationMap()).thenReturn(application);
    when(external.getSessionMap()).thenReturn(session);
    when(external.getRequestMap()).thenReturn(request);
    // The same name holds a different value in each scope, so each getter shows it reads only its
    // own map.
    application.put("bean", "application");
    session.put("bean", "session");
    request.put("bean", "request");
    assertEquals("application", FacesUtils.getApplicationBean("bean"));
    assertEquals("session", FacesUtils.getSessionBean("bean"));
    assertEquals("request", FacesUtils.getRequestBean("bean"));

    // Stands in for JSF's creation of the session scoped managed bean "cart".
    ELResolver resolver = mock(ELResolver.class);
    final Object cart = new Object();
    // The answer puts the bean in the session map when the resolver is asked for "cart" with a
    // null base, so the lookup can find it only after that call.
    doAnswer(invocation -> session.put("cart", cart)).when(resolver)
        .getValue(any(), isNull(), eq("cart"));
    when(context.getApplication().getELResolver()).thenReturn(resolver);
    // assertSame shows the getter returns the object the resolver's call put in the session map.
    assertSame(cart, FacesUtils.getSessionBean("cart"));
    // The mock resolver gives null for any other name, and the request map lacks the key, so the
    // result is null.
    assertNull(FacesUtils.getRequestBean("unknown"));
  }

  @Test
  public void resetInputFiledsClearsNestedInputsButNotFacets() {
    // One of each input kind that the reset is expected to reach, plus a plain UIInput.
    UIInput[] inputs = {new HtmlInputText(), new HtmlInputSecret(), new HtmlSelectOneMenu(),
        new HtmlSelectBooleanCheckbox(), new UIInput()};
    UIPanel panel = new UIPanel();
    UIPanel inner = new UIPanel();
    // The inputs sit two panels below the view root, so the reset must descend through children.
    panel.getChildren().add(inner);
    for (UIInput input : inputs) {
      input.setSubmittedValue("typed");
      inner.getChildren().add(input);
    }
    HtmlInputText inFacet = new HtmlInputText();
    inFacet.setSubmittedValue("typed");
    panel.getFacets().put("header", inFacet);
    FacesUtils.getViewRoot().getChildren().add(panel);

    FacesUtils.resetInputFileds();
    for (UIInput input : inputs) {
      assertNull(input.getSubmittedValue());
    }
    // The value in the header facet is kept: the reset walks children, not facets.
    assertEquals("typed", inFacet.getSubmittedValue());
  }
}
