/*
 * Tests LiferayPortletViewHandler.calculateLocale with a mock Portal registered through
 * PortalUtil. The handler is expected to ask the portal for the locale of the HTTP request behind
 * the external request, and to fall back to the wrapped parent handler when the portal gives none
 * or the request is of neither kind.
 */
package com.fenrevo.jsf.liferay;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.liferay.portal.util.Portal;
import com.liferay.portal.util.PortalUtil;

import java.util.Locale;

import javax.faces.application.ViewHandler;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * The locale of LiferayPortletViewHandler, with a mock Portal standing in for Liferay.
 */
public class LiferayPortletViewHandlerTest {
  @Test
  public void calculateLocaleAsksLiferayThenTheParent() {
    Portal portal = mock(Portal.class);
    new PortalUtil().setPortal(portal);
    ViewHandler parent = mock(ViewHandler.class);
    FacesContext context = mock(FacesContext.class);
    ExternalContext external = mock(ExternalContext.class);
    when(context.getExternalContext()).thenReturn(external);
    // The parent answers ITALIAN, so any ITALIAN result below means the handler fell back.
    when(parent.calculateLocale(context)).thenReturn(Locale.ITALIAN);
    LiferayPortletViewHandler handler = new LiferayPortletViewHandler(parent);

    PortletRequest portletRequest = mock(PortletRequest.class);
    HttpServletRequest ofPortlet = mock(HttpServletRequest.class);
    // A portlet request is first turned into its HttpServletRequest through the portal, and that
    // request's locale, GERMAN, wins over the parent's.
    when(portal.getHttpServletRequest(portletRequest)).thenReturn(ofPortlet);
    when(portal.getLocale(ofPortlet)).thenReturn(Locale.GERMAN);
    when(external.getRequest()).thenReturn(portletRequest);
    assertEquals(Locale.GERMAN, handler.calculateLocale(context));

    HttpServletRequest servletRequest = mock(HttpServletRequest.class);
    // A servlet request goes to the portal's getLocale directly.
    when(portal.getLocale(servletRequest)).thenReturn(Locale.FRENCH);
    when(external.getRequest()).thenReturn(servletRequest);
    assertEquals(Locale.FRENCH, handler.calculateLocale(context));

    // With no locale from the portal the handler falls back to the parent.
    when(portal.getLocale(servletRequest)).thenReturn(null);
    assertEquals(Locale.ITALIAN, handler.calculateLocale(context));
    // A String request is neither a portlet nor a servlet request, so the parent's locale is used.
    when(external.getRequest()).thenReturn("another request");
    assertEquals(Locale.ITALIAN, handler.calculateLocale(context));
  }
}
