/*
 * Carries two integer counters, task_num and over_num, plus an image_example string.
 */
package com.lm.zhongzangky.mine.bean;

public class TaskDataBean {

    /**
     * Nothing ties the counters together: over_num may exceed task_num. An int ratio over_num /
     * task_num truncates, e.g. 2 / 5 gives 0, and it throws ArithmeticException when task_num is
     * 0.
     */
    private int task_num;
    private int over_num;
    private String image_example;

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public int getOver_num() {
        return over_num;
    }

    public void setOver_num(int over_num) {
        this.over_num = over_num;
    }

    public String getImage_example() {
        return image_example;
    }

    public void setImage_example(String image_example) {
        this.image_example = image_example;
    }
}
