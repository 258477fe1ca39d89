/*
 * Lays out a fixed missing-values form with absolute positions and centres it on the screen. The
 * three radio buttons share one ButtonGroup, so one option is selected at a time, starting with
 * the no-missing-values option. One shared listener sets which fields and labels are enabled from
 * the current selection. The text fields are never read in this class, and neither button passes
 * data anywhere before disposing the frame.
 */
package ejercicio6_7;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Missing-values dialog. Choosing an option enables its own fields and disables the others';
 * Aceptar and Cancelar close it, and Ayuda does nothing.
 */
public class FrameValoresPerdidos extends JFrame{
    
    /** Creates new form FrameValoresPerdidos */
    public FrameValoresPerdidos() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        // Groups the three options so selecting one deselects the others.
        buttonGroup1 = new ButtonGroup();
        BotonAceptar = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();
        RadiosNoPerdidos = new JRadioButton();
        RadioPerdidosDiscretos = new JRadioButton();
        txt1 = new JTextField();
        txt2 = new JTextField();
        txt3 = new JTextField();
        RadioRango = new JRadioButton();
        etiqMinimo = new JLabel();
        txtMinimo = new JTextField();
        etiqMaximo = new JLabel();
        txtMaximo = new JTextField();
        etiqValorDiscreto = new JLabel();
        txtValorDiscreto = new JTextField();

        // With a null layout each component appears only where its setBounds call puts it.
        getContentPane().setLayout(null);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Valores perdidos");
        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonAceptar);
        BotonAceptar.setBounds(290, 10, 90, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });
        
        getContentPane().add(BotonCancelar);
        BotonCancelar.setBounds(290, 40, 90, 23);

        BotonAyuda.setText("Ayuda");
        getContentPane().add(BotonAyuda);
        BotonAyuda.setBounds(290, 70, 90, 23);

        // One listener instance is added to all three options, so every option change goes through
        // RadioActionPerformed.
        ActionListener opcion = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RadioActionPerformed(evt);
            }
        };

        buttonGroup1.add(RadiosNoPerdidos);
        RadiosNoPerdidos.addActionListener(opcion);
        // Starting on this option agrees with every field and label below starting disabled.
        RadiosNoPerdidos.setSelected(true);
        RadiosNoPerdidos.setText("No hay valores perdidos");
        getContentPane().add(RadiosNoPerdidos);
        RadiosNoPerdidos.setBounds(10, 10, 210, 23);

        buttonGroup1.add(RadioPerdidosDiscretos);
        RadioPerdidosDiscretos.setText("Valores perdidos discretos");
        RadioPerdidosDiscretos.addActionListener(opcion);
        getContentPane().add(RadioPerdidosDiscretos);
        RadioPerdidosDiscretos.setBounds(10, 40, 250, 23);

        // The three fields for discrete missing values start disabled; their option enables them.
        txt1.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt1.setEnabled(false);
        getContentPane().add(txt1);
        txt1.setBounds(30, 70, 70, 18);

        txt2.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt2.setEnabled(false);
        getContentPane().add(txt2);
        txt2.setBounds(110, 70, 70, 18);

        txt3.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt3.setEnabled(false);
        getContentPane().add(txt3);
        txt3.setBounds(190, 70, 70, 18);

        buttonGroup1.add(RadioRango);
        RadioRango.addActionListener(opcion);
        RadioRango.setText("Rango más un valor perdido discreto opcional");
        getContentPane().add(RadioRango);
        RadioRango.setBounds(10, 100, 310, 23);

        etiqMinimo.setText("Mínimo:");
        // The labels are disabled together with their fields so the whole range group looks
        // inactive until its option is chosen.
        etiqMinimo.setEnabled(false);
        getContentPane().add(etiqMinimo);
        etiqMinimo.setBounds(30, 130, 50, 14);

        txtMinimo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtMinimo.setEnabled(false);
        getContentPane().add(txtMinimo);
        txtMinimo.setBounds(80, 130, 70, 18);

        etiqMaximo.setText("Máximo:");
        etiqMaximo.setEnabled(false);
        getContentPane().add(etiqMaximo);
        etiqMaximo.setBounds(180, 130, 60, 14);

        txtMaximo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtMaximo.setEnabled(false);
        getContentPane().add(txtMaximo);
        txtMaximo.setBounds(240, 130, 70, 18);

        etiqValorDiscreto.setText("Valor discreto:");
        etiqValorDiscreto.setEnabled(false);
        getContentPane().add(etiqValorDiscreto);
        etiqValorDiscreto.setBounds(30, 160, 90, 14);

        txtValorDiscreto.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtValorDiscreto.setEnabled(false);
        getContentPane().add(txtValorDiscreto);
        txtValorDiscreto.setBounds(120, 160, 70, 18);

        // Centres the 400 by 220 frame: on a 1920 by 1080 screen the top-left corner is (760,
        // 430).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-400)/2, (screenSize.height-220)/2, 400, 220);
    }

    private void BotonCancelarActionPerformed(ActionEvent evt)
    {
        dispose();
    }

    private void BotonAceptarActionPerformed(ActionEvent evt)
    {
        dispose();
    }

    /**
     * Enables the fields and labels of the option now selected and disables the others'.
     */
    private void RadioActionPerformed(ActionEvent evt)
    {
        // The state is read from the selection rather than from the event source, so the result is
        // the same whichever option fired; with the no-missing-values option selected both flags
        // are false and everything is disabled.
        boolean discretos = RadioPerdidosDiscretos.isSelected();
        boolean rango = RadioRango.isSelected();
        txt1.setEnabled(discretos);
        txt2.setEnabled(discretos);
        txt3.setEnabled(discretos);
        etiqMinimo.setEnabled(rango);
        txtMinimo.setEnabled(rango);
        etiqMaximo.setEnabled(rango);
        txtMaximo.setEnabled(rango);
        etiqValorDiscreto.setEnabled(rango);
        txtValorDiscreto.setEnabled(rango);
    }
    
    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JLabel etiqMaximo;
    private JLabel etiqMinimo;
    private JLabel etiqValorDiscreto;
    private JRadioButton RadioPerdidosDiscretos;
    private JRadioButton RadioRango;
    private JRadioButton RadiosNoPerdidos;
    private JTextField txt1;
    private JTextField txt2;
    private JTextField txt3;
    private JTextField txtMaximo;
    private JTextField txtMinimo;
    private JTextField txtValorDiscreto;
    private ButtonGroup buttonGroup1;
    
}
