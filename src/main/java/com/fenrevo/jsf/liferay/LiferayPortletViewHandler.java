/*
 * Makes the portlet bridge's view handler take the JSF locale from the one the portal holds for
 * the request, falling back to the bridge's own calculation.
 */
package com.fenrevo.jsf.liferay;

import com.liferay.portal.util.PortalUtil;

import java.util.Locale;

import javax.faces.application.ViewHandler;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jboss.portletbridge.application.PortletViewHandler;

public class LiferayPortletViewHandler extends PortletViewHandler {

  public LiferayPortletViewHandler(ViewHandler parent) {
    super(parent);
  }

  /**
   * Uses the locale known by Liferay for the request, falling back to the default calculation.
   */
  @Override
  public Locale calculateLocale(FacesContext context) {
    Object requestObj = context.getExternalContext().getRequest();
    HttpServletRequest servletRequest = null;
    // Portlet requests must be turned into the underlying servlet request first, and any other
    // request type leaves it null.
    if(requestObj instanceof PortletRequest) {
      servletRequest = PortalUtil.getHttpServletRequest((PortletRequest)requestObj);
    } else if(requestObj instanceof HttpServletRequest) {
      servletRequest = (HttpServletRequest)requestObj;
    }

    Locale locale = null;
    if(servletRequest != null) {
      locale = PortalUtil.getLocale(servletRequest);
    }
    // Covers both a request type that is not recognized and a request the portal gave no locale
    // for.
    if(locale == null) {
      locale = super.calculateLocale(context);
    }

    return locale;
  }


}
