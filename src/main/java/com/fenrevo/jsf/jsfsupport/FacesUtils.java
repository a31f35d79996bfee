package com.fenrevo.jsf.jsfsupport;

import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Set of methods for JSF application.
 */
public final class FacesUtils {

  /**
   * Logger.
   */
  private static Log log = LogFactory.getLog(FacesUtils.class);

  /**
   * Return the application instance for this application.
   * 
   * @return Returns the Application found.
   */
  public static Application getApplication() {
    // Every accessor here goes through the current FacesContext, so these helpers work only on a
    // thread handling a JSF request. Elsewhere getCurrentInstance returns null and the chained
    // call throws NullPointerException.
    return getFacesContext().getApplication();
  }

  /**
   * Get the application scoped managed bean for the input parameter beanName. If the bean does not
   * exist in the scope, it is resolved through the EL resolver.
   * 
   * @param beanName
   *          name of the managed bean to return
   * @return Returns the ManagedBean found, or null.
   */
  public static Object getApplicationBean(final String beanName) {
    Object obj;
    // The scope map is checked first. Only a missing or null entry falls through to EL resolution,
    // so an existing bean is never created again.
    obj = getApplicationMap().get(beanName);
    if (obj == null) {
      // resolveBean may still return null, for example when the resolver stores the bean in
      // another scope than this map.
      obj = resolveBean(beanName, getApplicationMap());
    }
    return obj;
  }

  /**
   * Returns a map of application scoped managed beans.
   */
  private static Map<String, Object> getApplicationMap() {
    return getExternalContext().getApplicationMap();
  }

  /**
   * Returns the el context instance.
   */
  private static ELContext getELContext() {
    return getFacesContext().getELContext();
  }

  /**
   * Returns the el resolver found in the current instance.
   */
  private static ELResolver getELResolver() {
    return getApplication().getELResolver();
  }

  /**
   * Returns the external context of the current faces context.
   */
  public static ExternalContext getExternalContext() {
    return getFacesContext().getExternalContext();
  }

  /**
   * Return the faces context instance.
   */
  public static FacesContext getFacesContext() {
    // The context belongs to one request and thread, so callers should fetch it anew instead of
    // keeping it in a field.
    return FacesContext.getCurrentInstance();
  }

  /**
   * Get the request scoped managed bean for the input parameter beanName. If the bean does not
   * exist in the scope, it is resolved through the EL resolver.
   * 
   * @param beanName
   *          name of the managed bean to return
   * @return Returns the ManagedBean found, or null.
   */
  public static Object getRequestBean(final String beanName) {
    Object obj;
    obj = getRequestMap().get(beanName);
    if (obj == null) {
      obj = resolveBean(beanName, getRequestMap());
    }
    return obj;
  }

  /**
   * Returns a map of request scoped managed beans.
   */
  private static Map<String, Object> getRequestMap() {
    return getExternalContext().getRequestMap();
  }

  /**
   * Get the session scoped managed bean for the input parameter beanName. If the bean does not
   * exist in the scope, it is resolved through the EL resolver.
   * 
   * @param beanName
   *          name of the managed bean to return
   * @return Returns the ManagedBean found, or null.
   */
  public static Object getSessionBean(final String beanName) {
    Object obj;
    obj = getSessionMap().get(beanName);
    if (obj == null) {
      obj = resolveBean(beanName, getSessionMap());
    }
    return obj;
  }

  /**
   * Returns a map of session scoped managed beans.
   */
  private static Map<String, Object> getSessionMap() {
    return getExternalContext().getSessionMap();
  }

  /**
   * Returns the view root in this context.
   */
  public static UIViewRoot getViewRoot() {
    return getFacesContext().getViewRoot();
  }

  /**
   * Indicates whether the UI component is a checkbox editable or not.
   */
  private static boolean isEditableCheckbox(final UIComponent uiComponent) {
    if (uiComponent instanceof HtmlSelectBooleanCheckbox && !((HtmlSelectBooleanCheckbox) uiComponent).isDisabled()
        && !((HtmlSelectBooleanCheckbox) uiComponent).isReadonly()) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI component is an input (date inputs included).
   */
  private static boolean isEditableInputDate(final UIComponent uiComponent) {
    // Accepts every UIInput, whatever its disabled or readonly flags.
    if (uiComponent instanceof UIInput) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI component is secret editable or not.
   */
  private static boolean isEditableInputSecret(final UIComponent uiComponent) {
    if (uiComponent instanceof HtmlInputSecret && !((HtmlInputSecret) uiComponent).isDisabled()
        && !((HtmlInputSecret) uiComponent).isReadonly()) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI component is an input text editable or not.
   */
  private static boolean isEditableInputText(final UIComponent uiComponent) {
    if (uiComponent instanceof HtmlInputText && !((HtmlInputText) uiComponent).isDisabled()
        && !((HtmlInputText) uiComponent).isReadonly()) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI component is an editable select one menu or not.
   */
  private static boolean isEditableSelectOneMenu(final UIComponent uiComponent) {
    if (uiComponent instanceof HtmlSelectOneMenu && !((HtmlSelectOneMenu) uiComponent).isDisabled()
        && !((HtmlSelectOneMenu) uiComponent).isReadonly()) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI input component is enabled or not.
   */
  private static boolean isEnabledInputComponent(final UIComponent uiComponent) {
    // isEditableInputDate holds for every UIInput, so this is true for each UIInput; the disabled
    // and readonly checks of the other predicates do not narrow the result.
    if (isUiInput(uiComponent)
        && (isEditableInputText(uiComponent) || isEditableCheckbox(uiComponent)
            || isEditableInputDate(uiComponent) || isEditableInputSecret(uiComponent)
            || isEditableSelectOneMenu(uiComponent))) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the UI component is an input or not.
   */
  private static boolean isUiInput(final UIComponent uiComponent) {
    if (uiComponent instanceof UIInput) {
      return true;
    }
    return false;
  }

  /**
   * Method to reset input text, text area, select, checkbox and so on in a JSF component tree.
   */
  private static void resetChildren(final List<UIComponent> uiComponents) {
    // Depth-first walk whose recursion depth equals the tree depth. Clearing the submitted value
    // means the next render no longer shows what the user last posted.
    for (UIComponent uiComponent : uiComponents) {
      if (isEnabledInputComponent(uiComponent)) {
        ((UIInput) uiComponent).setSubmittedValue(null);
      }
      // Only children are visited, not facets, so inputs placed in a facet keep their submitted
      // values. Children are walked even when the parent itself is not an input.
      if (uiComponent.getChildCount() != 0) {
        resetChildren(uiComponent.getChildren());
      }
    }
  }

  /**
   * Utility method used to reset all input from the root component.
   */
  public static void resetInputFileds() {
    // Requires a view root; with none, getViewRoot returns null and this throws
    // NullPointerException.
    resetChildren(getViewRoot().getChildren());
  }

  /**
   * Resolves the bean named beanName through the EL resolver and then looks it up in the given
   * scope map.
   * 
   * @param beanName
   *          name of the bean to resolve
   * @param map
   *          bean map
   * @return the bean found in the map after resolving, or null
   */
  private static Object resolveBean(final String beanName, final Map<String, Object> map) {
    // Instantiate the bean
    log.info("getManagedBean() " + beanName + " bean is null.");
    // The returned value is discarded. The call is made so the resolver creates the bean and
    // stores it in its scope, and then the given map is read again.
    getELResolver().getValue(getELContext(), null, beanName);

    // Look it up in the given scope map.
    Object obj = map.get(beanName);

    if (obj == null) {
      log.info("getManagedBean() " + beanName
          + " bean is still null. Returning null.");
    } else {
      log.info("getManagedBean() " + beanName
          + " bean created successfully.");
    }
    return obj;
  }

  /**
   * Static helpers only; instances are never created.
   */
  private FacesUtils() {
  }

}
