/*
 * Checks that PageState answers its nine predicates correctly in each of its three modes and that
 * the changeTo calls switch the mode. The combined predicates hold when either named mode holds,
 * whatever the order of the names.
 */
package com.fenrevo.jsf.jsfsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.faces.event.ActionEvent;

import org.junit.Test;

/**
 * The predicates and changes of PageState.
 */
public class PageStateTest {
  /**
   * Returns the predicates in the order isView, isEdit, isAdd, isAddOrEdit, isEditOrAdd,
   * isAddOrView, isViewOrAdd, isEditOrView, isViewOrEdit.
   */
  private static Object predicates(final PageState state) {
    return Arrays.asList(state.isView(), state.isEdit(), state.isAdd(), state.isAddOrEdit(),
        state.isEditOrAdd(), state.isAddOrView(), state.isViewOrAdd(), state.isEditOrView(),
        state.isViewOrEdit());
  }

  @Test
  public void predicatesAnswerForEachMode() {
    // A new PageState starts in VIEW.
    PageState state = new PageState();
    assertEquals(Arrays.asList(true, false, false, false, false, true, true, true, true),
        predicates(state));
    // The cast picks the ActionEvent overload for the null argument.
    state.changeToEdit((ActionEvent) null);
    assertTrue(state.isEdit());
    // In EDIT, every predicate naming Edit is true, and only those.
    assertEquals(Arrays.asList(false, true, false, true, true, false, false, true, true),
        predicates(state));
    state.changeToAdd((ActionEvent) null);
    assertTrue(state.isAdd());
    assertEquals(Arrays.asList(false, false, true, true, true, true, true, false, false),
        predicates(state));
    state.changeToView((ActionEvent) null);
    assertTrue(state.isView());
  }
}
