/*
 * Runs a drag-and-drop matching round: three picture views (a1 to a3) are drop targets, and three
 * name views (n1 to n3) are dragged onto them. onCreateView fills a pool of 32 animals, binds the
 * six views and calls createdAnimals, which draws a target plus four distinct extras through
 * setAnimasRamdom and getAnimals. onTouch starts a drag that carries the touched name view. onDrag
 * passes each drop to validateAnimals, which either shows a dialog and deals a new round, or
 * shakes the picture.
 */
package co.mivilix.awa.fragments.animals;

import android.content.ClipData;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import co.mivilix.awa.R;
import co.mivilix.awa.activities.AnimalDialogClass;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.models.Animal;
import co.mivilix.awa.models.AnimalImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scene1 extends MainScene implements View.OnTouchListener, View.OnDragListener {

    ArrayList<Animal> animals = new ArrayList<>();
    Animal animal1;
    Animal animal2;
    Animal animal3;
    AnimalImageView animalv1;
    AnimalImageView animalv2;
    AnimalImageView animalv3;
    AnimalImageView animalnv1;
    AnimalImageView animalnv2;
    AnimalImageView animalnv3;
    AnimalImageView draggedAnimal;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ani_scene1, container, false);
        // The fragment object can outlive its view, so onCreateView may run again on the same
        // instance; clearing first keeps the pool at 32 entries instead of growing by 32 each
        // time.
        animals.clear();
        animals.add(new Animal(R.drawable.ani1, R.drawable.aniname1, 1, R.raw.aniga1));
        animals.add(new Animal(R.drawable.ani2, R.drawable.aniname2, 2, R.raw.aniga2));
        animals.add(new Animal(R.drawable.ani3, R.drawable.aniname3, 3, R.raw.aniga3));
        animals.add(new Animal(R.drawable.ani4, R.drawable.aniname4, 4, R.raw.aniga4));
        animals.add(new Animal(R.drawable.ani5, R.drawable.aniname5, 5, R.raw.aniga5));
        animals.add(new Animal(R.drawable.ani6, R.drawable.aniname6, 6, R.raw.aniga6));
        animals.add(new Animal(R.drawable.ani7, R.drawable.aniname7, 7, R.raw.aniga7));
        animals.add(new Animal(R.drawable.ani8, R.drawable.aniname8, 8, R.raw.aniga8));
        animals.add(new Animal(R.drawable.ani9, R.drawable.aniname9, 9, R.raw.aniga9));
        animals.add(new Animal(R.drawable.ani10, R.drawable.aniname10, 10, R.raw.aniga10));
        animals.add(new Animal(R.drawable.ani11, R.drawable.aniname11, 11, R.raw.aniga11));
        animals.add(new Animal(R.drawable.ani12, R.drawable.aniname12, 12, R.raw.aniga12));
        animals.add(new Animal(R.drawable.ani13, R.drawable.aniname13, 13, R.raw.aniga13));
        animals.add(new Animal(R.drawable.ani14, R.drawable.aniname14, 14, R.raw.aniga14));
        animals.add(new Animal(R.drawable.ani15, R.drawable.aniname15, 15, R.raw.aniga15));
        animals.add(new Animal(R.drawable.ani16, R.drawable.aniname16, 16, R.raw.aniga16));
        animals.add(new Animal(R.drawable.ani17, R.drawable.aniname17, 17, R.raw.aniga17));
        animals.add(new Animal(R.drawable.ani18, R.drawable.aniname18, 18, R.raw.aniga18));
        animals.add(new Animal(R.drawable.ani19, R.drawable.aniname19, 19, R.raw.aniga19));
        animals.add(new Animal(R.drawable.ani20, R.drawable.aniname20, 20, R.raw.aniga20));
        animals.add(new Animal(R.drawable.ani21, R.drawable.aniname21, 21, R.raw.aniga21));
        animals.add(new Animal(R.drawable.ani22, R.drawable.aniname22, 22, R.raw.aniga22));
        animals.add(new Animal(R.drawable.ani23, R.drawable.aniname23, 23, R.raw.aniga23));
        animals.add(new Animal(R.drawable.ani24, R.drawable.aniname24, 24, R.raw.aniga24));
        animals.add(new Animal(R.drawable.ani25, R.drawable.aniname25, 25, R.raw.aniga25));
        animals.add(new Animal(R.drawable.ani26, R.drawable.aniname26, 26, R.raw.aniga26));
        animals.add(new Animal(R.drawable.ani27, R.drawable.aniname27, 27, R.raw.aniga27));
        animals.add(new Animal(R.drawable.ani28, R.drawable.aniname28, 28, R.raw.aniga28));
        animals.add(new Animal(R.drawable.ani29, R.drawable.aniname29, 29, R.raw.aniga29));
        animals.add(new Animal(R.drawable.ani30, R.drawable.aniname30, 30, R.raw.aniga30));
        animals.add(new Animal(R.drawable.ani31, R.drawable.aniname31, 31, R.raw.aniga31));
        animals.add(new Animal(R.drawable.ani32, R.drawable.aniname32, 32, R.raw.aniga32));
        // The six views must be found before createdAnimals runs, because it writes an animal into
        // each one and sets its image and listener.
        animalv1 =  v.findViewById(R.id.a1);
        animalv2 =  v.findViewById(R.id.a2);
        animalv3 =  v.findViewById(R.id.a3);
        animalnv1 =  v.findViewById(R.id.n1);
        animalnv2 =  v.findViewById(R.id.n2);
        animalnv3 =  v.findViewById(R.id.n3);
        createdAnimals();
        return v;
    }

    /**
     * Uniform index from 0 to size minus 1: with 32 entries, a Math.random() of 0.999 gives 31.97,
     * which the cast truncates to 31. An empty pool gives 0, and the caller's get(0) then throws.
     */
    private int getRamdom() {
        return (int)(Math.random() * animals.size());
    }

    /**
     * Returns four pool entries that differ from each other by equals and that never share the
     * given animal's name resource. A rejected draw decrements c, so the same slot is drawn again.
     * Arrays.asList is a live view of the array, so contains sees the slots filled so far. The
     * loop ends only if the pool holds at least four such candidates.
     */
    private Animal[] getAnimals(Animal animal) {
        Animal[] animales = new Animal[4];
        for (int c = 0; c < 4; c++) {
            List<Animal> animalesf = Arrays.asList(animales);
            Animal aux = animals.get(getRamdom());
            if (animalesf.contains(aux) || aux.name == animal.name) {
                c--;
            } else {
                animales[c] = aux;
            }
        }
        return animales;
    }

    /**
     * Picks the target animal1, then splits the four extras. The picture row gets animal1 plus
     * extras 0 and 1; the name triple gets animal1 plus extras 2 and 3. Both triples are sorted by
     * Animal's own ordering, so where animal1 lands depends on that ordering. The middle name view
     * is always animal1, which guarantees one shown name has a matching picture; the outer name
     * views take the first and last of the sorted triple.
     */
    private void setAnimasRamdom(){
        animal1 = animals.get(getRamdom());
        Animal animales[] = new Animal[3];
        Animal animalesf[] = getAnimals(animal1);
        animales[0] = animal1;
        animales[1] = animalesf[0];
        animales[2] = animalesf[1];
        Animal animalesb[] = new Animal[]{animal1, animalesf[2], animalesf[3]};
        Arrays.sort(animales);
        Arrays.sort(animalesb);
        animalv1.animal = animales[0];
        animalv2.animal = animales[1];
        animalv3.animal = animales[2];
        animalnv1.animal = animalesb[0];
        animalnv2.animal = animal1;
        animalnv3.animal = animalesb[2];
    }

    /**
     * Deals a round; it runs at view creation and again after each correct drop.
     */
    private void createdAnimals() {
        setAnimasRamdom();
        //setear las imagenes
        animalv1.setImageResource(animalv1.animal.image);
        animalv2.setImageResource(animalv2.animal.image);
        animalnv1.setImageResource(animalnv1.animal.name);
        animalnv2.setImageResource(animalnv2.animal.name);
        animalnv3.setImageResource(animalnv3.animal.name);
        animalv3.setImageResource(animalv3.animal.image);

        //setear eventos
        animalnv1.setOnTouchListener(this);
        animalnv2.setOnTouchListener(this);
        animalnv3.setOnTouchListener(this);
        animalv1.setOnDragListener(this);
        animalv2.setOnDragListener(this);
        animalv3.setOnDragListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the first touch of a gesture starts a drag. The touched view is passed as local
        // state, which onDrag reads back, so the ClipData needs no content.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            view.startDrag(data, shadowBuilder, view, 0);
            draggedAnimal = (AnimalImageView) view;
            return true;
        } else {
            return false;
        }
    }

    /**
     * db is the dragged name view and dt is the picture it landed on. The names are compared with
     * ==, which holds here because they are int drawable ids also passed to setImageResource. On a
     * match, the next round is dealt immediately after show(), so every view gets a new animal
     * while the dialog is up.
     */
    private void validateAnimals(AnimalImageView db, AnimalImageView dt){
        if (db.animal.name == dt.animal.name) {
            new AnimalDialogClass(getContext(), db.animal).show();
            createdAnimals();
        } else {
            shakeImage(dt);
        }
    }

    public void shakeImage(AnimalImageView ap) {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        ap.startAnimation(shake);
    }

    /**
     * Returning true for every event keeps the view a drop target; returning false on
     * ACTION_DRAG_STARTED would stop it from receiving the later ACTION_DROP.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            AnimalImageView draggedAnimal = (AnimalImageView) dragEvent.getLocalState();
            AnimalImageView viewDrop = (AnimalImageView) view;
            validateAnimals(draggedAnimal,viewDrop);
        }
        return true;
    }

}
