package com.melrimex.main.bean;

import com.melrimex.dynamic.bean.DynamicReportBean;

/**
 * A reason for reporting a user, as the server lists them: the same as a dynamic's report reason
 * (name, checked while the user has it chosen).
 */
public class LiveReportBean extends DynamicReportBean {
}
