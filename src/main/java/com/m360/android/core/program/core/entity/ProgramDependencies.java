/*
 * Groups two public lists of string IDs, one for courses and one for media, each starting empty
 * and open to direct mutation.
 */
package com.m360.android.core.program.core.entity;

import java.util.ArrayList;
import java.util.List;

public class ProgramDependencies {

    public List<String> courseIds = new ArrayList<>();
    public List<String> mediaIds = new ArrayList<>();

}
