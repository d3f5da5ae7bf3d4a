/*
 * Plain mutable holder for one rule record with an id, a min_number to max_number range, a
 * luck_draw_number, a rules_type and two timestamps kept as text.
 */
package com.mivavik.ksjq.bean;

public class luckDrawRules {
    /**
     * Field names use snake_case, so a JSON mapper that derives names from getters such as
     * getCreated_at sees keys like created_at directly, with no annotations needed.
     */
    private String created_at;
    private int id;
    /**
     * Nothing here checks that min_number is at most max_number or that luck_draw_number falls
     * between them; the setters store any int.
     */
    private int luck_draw_number;
    private int max_number;
    private int min_number;
    private int rules_type;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getLuck_draw_number() {
        return luck_draw_number;
    }

    public int getMax_number() {
        return max_number;
    }

    public int getMin_number() {
        return min_number;
    }

    public int getRules_type() {
        return rules_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLuck_draw_number(int luck_draw_number) {
        this.luck_draw_number = luck_draw_number;
    }

    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    public void setMin_number(int min_number) {
        this.min_number = min_number;
    }

    public void setRules_type(int rules_type) {
        this.rules_type = rules_type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Prints the fields in a different order from their declaration, with id first and rules_type
     * last.
     */
    @Override
    public String toString() {
        return "task{" +
                "id=" + id +
                ", min_number=" + min_number +
                ", max_number=" + max_number +
                ", luck_draw_number=" + luck_draw_number +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", rules_type=" + rules_type +
                '}';
    }
}
