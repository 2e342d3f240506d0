// Stand-in for the Play services Task (obfuscated name o_2); it is tasks.ResultTask.
package com.google.android.gms.tasks;

import com.google.android.gms.tasks.Task;

public class TaskImpl extends Task {
}
