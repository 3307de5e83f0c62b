/*
 * Plays the same drag-and-drop matching game as Scene1 over a pool of 32 j2ti picture and j2t name
 * pairs, each with its own sound. The name views n1 to n3 are dragged onto the picture views a1 to
 * a3. createdAnimals deals each round through setAnimasRamdom and getAnimals. onTouch and onDrag
 * route every drop to validateAnimals, which compares only the name resources. A match opens
 * AnimalDialogClass and deals again; a miss shakes the picture.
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

public class Scene3 extends MainScene implements View.OnTouchListener, View.OnDragListener {

    ArrayList<Animal> animals = new ArrayList<>();
    Animal animal1;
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
        View v = inflater.inflate(R.layout.ani_scene3, container, false);
        // onCreateView can run again on the same fragment instance after its view is destroyed;
        // without clearing, each run would append another 32 entries.
        animals.clear();
        // The third argument runs 1 to 32 in order and the fourth is a different raw sound per
        // entry; matching in this class never reads either of them.
        animals.add(new Animal(R.drawable.j2ti0, R.drawable.j2t0, 1, R.raw.familya1));
        animals.add(new Animal(R.drawable.j2ti1, R.drawable.j2t1, 2, R.raw.familya2));
        animals.add(new Animal(R.drawable.j2ti2, R.drawable.j2t2, 3, R.raw.plantga1));
        animals.add(new Animal(R.drawable.j2ti3, R.drawable.j2t3, 4, R.raw.plantga2));
        animals.add(new Animal(R.drawable.j2ti4, R.drawable.j2t4, 5, R.raw.familya3));
        animals.add(new Animal(R.drawable.j2ti5, R.drawable.j2t5, 6, R.raw.plantga3));
        animals.add(new Animal(R.drawable.j2ti6, R.drawable.j2t6, 7, R.raw.actga14));
        animals.add(new Animal(R.drawable.j2ti7, R.drawable.j2t7, 8, R.raw.actga13));
        animals.add(new Animal(R.drawable.j2ti8, R.drawable.j2t8, 9, R.raw.actga9));
        animals.add(new Animal(R.drawable.j2ti9, R.drawable.j2t9, 10, R.raw.actga15));
        animals.add(new Animal(R.drawable.j2ti10, R.drawable.j2t10, 11, R.raw.familya16));
        animals.add(new Animal(R.drawable.j2ti11, R.drawable.j2t11, 12, R.raw.familya4));
        animals.add(new Animal(R.drawable.j2ti12, R.drawable.j2t12, 13, R.raw.plantga4));
        animals.add(new Animal(R.drawable.j2ti13, R.drawable.j2t13, 14, R.raw.familya6));
        animals.add(new Animal(R.drawable.j2ti14, R.drawable.j2t14, 15, R.raw.familya7));
        animals.add(new Animal(R.drawable.j2ti15, R.drawable.j2t15, 16, R.raw.plantga6));
        animals.add(new Animal(R.drawable.j2ti16, R.drawable.j2t16, 17, R.raw.familya14));
        animals.add(new Animal(R.drawable.j2ti17, R.drawable.j2t17, 18, R.raw.familya8));
        animals.add(new Animal(R.drawable.j2ti18, R.drawable.j2t18, 19, R.raw.familya10));
        animals.add(new Animal(R.drawable.j2ti19, R.drawable.j2t19, 20, R.raw.familya11));
        animals.add(new Animal(R.drawable.j2ti20, R.drawable.j2t20, 21, R.raw.plantga7));
        animals.add(new Animal(R.drawable.j2ti21, R.drawable.j2t21, 22, R.raw.familya9));
        animals.add(new Animal(R.drawable.j2ti22, R.drawable.j2t22, 23, R.raw.actga12));
        animals.add(new Animal(R.drawable.j2ti23, R.drawable.j2t23, 24, R.raw.actga11));
        animals.add(new Animal(R.drawable.j2ti24, R.drawable.j2t24, 25, R.raw.actga10));
        animals.add(new Animal(R.drawable.j2ti25, R.drawable.j2t25, 26, R.raw.actga8));
        animals.add(new Animal(R.drawable.j2ti26, R.drawable.j2t26, 27, R.raw.actga7));
        animals.add(new Animal(R.drawable.j2ti27, R.drawable.j2t27, 28,R.raw.actga4));
        animals.add(new Animal(R.drawable.j2ti28, R.drawable.j2t28, 29, R.raw.actga2));
        animals.add(new Animal(R.drawable.j2ti29, R.drawable.j2t29, 30,R.raw.actga6));
        animals.add(new Animal(R.drawable.j2ti30, R.drawable.j2t30, 31,R.raw.plantga10));
        animals.add(new Animal(R.drawable.j2ti31, R.drawable.j2t31, 32, R.raw.plantga11));
        // These lookups must happen before createdAnimals, since it assigns an animal, image and
        // listener to each view.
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
     * Scales Math.random() in [0, 1) to an index: 0.5 × 32 gives 16, the seventeenth entry. If the
     * pool is empty, the result is 0 and the get that follows throws.
     */
    private int getRamdom() {
        return (int)(Math.random() * animals.size());
    }

    /**
     * Fills four slots with entries that differ by equals and whose name resource differs from the
     * target's. A rejected draw steps c back so the slot is drawn again. The list view over the
     * array tracks the fills so far. If the pool has fewer than four valid candidates, the loop
     * never ends.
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
     * The picture triple is the target plus extras 0 and 1; the name triple is the target plus
     * extras 2 and 3. Both are sorted by Animal's ordering. The middle name view is fixed to
     * animal1, so its picture is always on screen; the outer name views take sorted positions 0
     * and 2.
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
     * Deals a round at view creation and after each correct drop.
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
        // ACTION_DOWN starts the drag and consumes the event. Any other action returns false. The
        // view itself rides as local state for onDrag.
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
     * db is the dragged name view and dt the drop target. The int name ids are compared directly.
     * On a match, createdAnimals runs right after the dialog is shown, so the board is re-dealt
     * behind it; otherwise only dt shakes.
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
