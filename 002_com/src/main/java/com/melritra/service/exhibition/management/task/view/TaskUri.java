/*
 * Holds the string constants for a task module's request paths plus one view model name, grouped
 * by the TKM, TKP and TKD path segments. Each path reads prefix, segment, action, then .htm, and
 * many /F- paths have an /O- or /AJAX- twin with the same remainder.
 */
package com.melritra.service.exhibition.management.task.view;

/**
 * Interface fields are implicitly public static final, so these compile-time constants are inlined
 * into the classes that read them, and changing one needs those classes recompiled.
 */
public interface TaskUri {

    //协同任务

    String RETURN_VIEW_MODEL = "Task";
    /**
     * Each list path has an /O- twin with the same remainder, as /F-TKM-list.htm and
     * /O-TKM-list.htm.
     */
    String MANAGER_LIST = "/F-TKM-list.htm";
    String MANAGER_LIST_AJAX = "/O-TKM-list.htm";
    String MANAGER_ADD = "/F-TKM-add.htm";
    String MANAGER_ADD_AJAX = "/AJAX-TKM-add.htm";

    String MANAGER_DETAIL = "/F-TKM-detail.htm";
    /**
     * This action has only an /AJAX- path and no /F- page.
     */
    String MANAGER_OVER_AJAX = "/AJAX-TKM-over.htm";

    String MANAGER_UPDATE = "/F-TKM-update.htm";
    String MANAGER_UPDATE_AJAX = "/AJAX-TKM-update.htm";

    String MANAGER_PAUSE_AJAX = "/AJAX-TKM-pause.htm";
    String MANAGER_START_AJAX = "/AJAX-TKM-start.htm";

    String MANAGER_BACK_AJAX = "/AJAX-TKM-back.htm";
    String MANAGER_FINISH_AJAX = "/AJAX-TKM-finish.htm";

    String MANAGER_INCHARGE_AJAX = "/AJAX-TKM-incharge.htm";

    /**
     * Sub-actions extend the base path with a hyphenated suffix, as /AJAX-TKM-incharge.htm becomes
     * /AJAX-TKM-incharge-delete.htm.
     */
    String MANAGER_INCHARGE_DELETE_AJAX = "/AJAX-TKM-incharge-delete.htm";

    String MANAGER_INCHARGE_ADD_AJAX = "/AJAX-TKM-incharge-add.htm";
    String MANAGER_INCHARGE_ADD = "/F-TKM-incharge-add.htm";

    String MANAGER_INCHARGE_UPDATE_AJAX = "/AJAX-TKM-incharge-update.htm";
    String MANAGER_INCHARGE_UPDATE = "/F-TKM-incharge-update.htm";

    String PERSON_LIST = "/F-TKP-list.htm";
    String PERSON_LIST_AJAX = "/O-TKP-list.htm";

    String PERSON_DETAIL = "/F-TKP-detail.htm";
    String PERSON_CFM_AJAX = "/AJAX-TKP-confirm.htm";
    String PERSON_FEEDBACK_AJAX = "/AJAX-TKP-feedback.htm";

    //部门任务

    String DEPARTMENT_LIST = "/F-TKD-list.htm";
    String DEPARTMENT_LIST_AJAX = "/O-TKD-list.htm";

    String DEPARTMENT_ADD = "/F-TKD-add.htm";
    String DEPARTMENT_ADD_AJAX = "/AJAX-TKD-add.htm";

    String DEPARTMENT_UPDATE = "/F-TKD-update.htm";
    String DEPARTMENT_UPDATE_AJAX = "/AJAX-TKD-update.htm";

    String DEPARTMENT_PAUSE_AJAX = "/AJAX-TKD-pause.htm";
    String DEPARTMENT_START_AJAX = "/AJAX-TKD-start.htm";

    String DEPARTMENT_BACK_AJAX = "/AJAX-TKD-back.htm";
    String DEPARTMENT_FINISH_AJAX = "/AJAX-TKD-finish.htm";

    String DEPARTMENT_ASSIST_AJAX = "/AJAX-TKD-assist.htm";

    String DEPARTMENT_ASSIST_DELETE_AJAX = "/AJAX-TKD-assist-delete.htm";

    String DEPARTMENT_ASSIST_ADD_AJAX = "/AJAX-TKD-assist-add.htm";
    String DEPARTMENT_ASSIST_ADD = "/F-TKD-assist-add.htm";

    String DEPARTMENT_ASSIST_UPDATE_AJAX = "/AJAX-TKD-assist-update.htm";
    String DEPARTMENT_ASSIST_UPDATE = "/F-TKD-assist-update.htm";

    //我(部门)发起的任务

    String DEPARTMENT_INITIATOR_LIST = "/F-TKD-initiator-list.htm";
    /**
     * All values here are distinct; these differ from the plain department list only by the
     * initiator segment.
     */
    String DEPARTMENT_INITIATOR_LIST_AJAX = "/O-TKD-initiator-list.htm";

    String DEPARTMENT_APPLY_LIST = "/F-TKD-apply-list.htm";
    String DEPARTMENT_APPLY_LIST_AJAX = "/O-TKD-apply-list.htm";

    String DEPARTMENT_APPLY_UPDATE = "/F-TKD-apply-update.htm";

    String DEPARTMENT_APPLY_FEEDBACK_AJAX = "/AJAX-TKD-apply-feedback.htm";
    String DEPARTMENT_APPLY_CFM_AJAX = "/AJAX-TKD-apply-confirm.htm";

}
