package app.core;

/** One course of the catalogue, as the course list shows it. */
public final class Course {
    public final int id;
    public final String title;
    public final String price;
    public final boolean comingSoon;

    public Course(int id, String title, String price, boolean comingSoon) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.comingSoon = comingSoon;
    }
}
