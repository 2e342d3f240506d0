// Stand-in for the Play services Task (obfuscated name o_2); it is tasks.ResultTask.
package Q0;

import tasks.ResultTask;

public class o_2 extends ResultTask {
}
