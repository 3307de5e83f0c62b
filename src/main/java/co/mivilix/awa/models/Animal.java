/*
 * Holds an animal's four int values and sorts animals by name.
 */
package co.mivilix.awa.models;

public class Animal implements Comparable {

    public int image;

    public int name;

    public int id;

    public int sound;

    public Animal(int image, int name, int id, int sound){
        this.image = image;
        this.name = name;
        this.id = id;
        this.sound = sound;
    }

    @Override
    public int compareTo(Object o) {
        Animal a = (Animal)o;
        // Reverse text order: names 9 and 10 sort as 9, then 10.
        return (""+a.name).compareTo(""+name);
    }
}
